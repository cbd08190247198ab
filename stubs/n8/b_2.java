// Stand-in for Firebase encoders-proto's LengthCountingOutputStream (under the name n8.b_2): counts the bytes written
// in d and keeps none.
package n8;

import java.io.OutputStream;

public class b_2 extends OutputStream {
    public long d;

    @Override
    public void write(int b) {
        d++;
    }

    @Override
    public void write(byte[] bytes) {
        d += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        d += length;
    }
}
