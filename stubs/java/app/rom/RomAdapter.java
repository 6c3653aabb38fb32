// Stand-in for the OAID library's per-brand reader interface (merged into the app under this name; no registry serves the
// library), as app.launch.NaviSupport's brand factory picks it; ModuleFactory (vivo) and devicelog.LogUtil (nubia) implement it.
package app.rom;

import android.content.Context;

public interface RomAdapter {
    /** The brand's OAID, or null when the brand's id service is absent or says it is unsupported. */
    default String getOaid(Context context) {
        return null;
    }
}
