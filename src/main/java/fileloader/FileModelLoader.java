package fileloader;

import a2.d_2;
import a2.e_2;

import androidx.annotation.NonNull;

import c2.v_2;

import java.io.File;

/**
 * Accepts every model, but b casts it to File. Width, height and options are ignored.
 */
public final class FileModelLoader implements e_2 {
    @Override // a2.e_2
    public final v_2 b(@NonNull Object obj, int width, int height, @NonNull d_2 options) {
        return new FileResource((File) obj);
    }

    @Override // a2.e_2
    public final boolean a(@NonNull Object obj, @NonNull d_2 options) {
        return true;
    }
}
