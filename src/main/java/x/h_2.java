// The call panel's state as DispatchAction2 reads it (active call, contact, closing/declined/ended/failed flags),
// built by DialogStateAction from the state's value.
package x;

public class h_2 {
    public h_2(Object a0) {
    }
    public Object activeCall;
    public boolean closing;
    public app.chat2.ContactInfo contact;
    public boolean declined;
    public boolean ended;
    public boolean failed;
}
