/*
 * Wraps a non-null File as a Glide resource whose get returns that same object, with a fixed size
 * of 1 and nothing to release on recycle.
 */
package fileloader;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<File> getResourceClass() {
        // Uses the stored object's runtime class, so a File subclass is reported as that subclass.
        return (Class<File>) this.file.getClass();
    }
}
