// Stand-in for AndroidX Lifecycle's MutableLiveData, named androidx.lifecycle.e0_2 by the code.
package androidx.lifecycle;

public class e0_2 {
    private volatile Object value;

    /** postValue */
    public void b(Object value) {
        this.value = value;
    }

}
