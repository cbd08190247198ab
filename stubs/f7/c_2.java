// Stand-in for Play services' Feature (com.google.android.gms.common.Feature, under the name f7.c_2): a named API
// feature and its version.
package f7;

public class c_2 {
    public final String name;
    public final int oldVersion;
    public final long version;
    public final boolean fullySupported;

    public c_2(String name, int oldVersion, long version, boolean fullySupported) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
        this.fullySupported = fullySupported;
    }

    public long getVersion() {
        return version == -1L ? oldVersion : version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + getVersion() + "}";
    }
}
