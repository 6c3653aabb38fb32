package fileloader;

import c2.v_2;

import java.io.File;

import y2.k_2;

/**
 * Wraps the File as is. The size is reported as 1, and recycling has nothing to release.
 */
public final class FileResource implements v_2 {
    public final Object file;

    public FileResource(File file) {
        k_2.b(file);
        this.file = file;
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<File> c() {
        return (Class<File>) this.file.getClass();
    }
}
