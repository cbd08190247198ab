// Stand-in for Google datatransport's CctBackendFactory.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
