package fileloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Accepts every model, but decode casts it to File. Width, height and options are ignored.
 */
public final class FileDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(@NonNull Object obj, int width, int height, @NonNull Options options) {
        return new FileResource((File) obj);
    }

    @Override
    public final boolean handles(@NonNull Object obj, @NonNull Options options) {
        return true;
    }
}
