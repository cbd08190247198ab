/*
 * Accepts a File only when it is a regular file and StringUtils.t0 applied to its name, with '.'
 * and an empty default, yields exactly "img"; directories are rejected.
 */
package app.chat2;

import java.io.File;
import java.io.FileFilter;

import ba.Intrinsics;
import ja.StringUtils;

public final class ImageFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();
            Intrinsics.e(name, "getName(...)");
            if (StringUtils.t0(name, '.', "").equals("img")) {
                return true;
            }
        }
        return false;
    }
}
