// Stand-in for Compose runtime-saveable's SaveableHolder (named app.saveable.LiveDataHolder by the code): the saver and
// the value it saves; saver.save(holder, value) gives what goes into saved state.
package app.saveable;

public class LiveDataHolder implements saveable.LiveDataHolder {
    public Saver saver;
    public Object value;

    public LiveDataHolder(Saver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }

    public interface Saver {
        Object save(saveable.LiveDataHolder scope, Object value);
    }
}
