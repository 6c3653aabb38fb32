// Stand-in for the OAID library's vivo id observer (merged into the app under this name): a change at vivo's id
// provider re-reads that id type.
package app.oaid;

import android.database.ContentObserver;
import android.os.Handler;

public final class IdObserver extends ContentObserver {
    private final int type;

    public IdObserver(Handler handler, int type) {
        super(handler);
        this.type = type;
    }

    @Override
    public void onChange(boolean selfChange) {
        VivoIdHelper.queryId(type, null);
    }
}
