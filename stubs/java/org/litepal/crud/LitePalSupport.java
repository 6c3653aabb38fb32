// Stand-in for LitePal (org.litepal), which no registry serves: the model base class; save() inserts or updates the
// model's row over Android's SQLite.
package org.litepal.crud;

public class LitePalSupport {

    /** Row id, 0 until saved or loaded. */
    long baseObjId;

    public boolean save() {
        return ModelTable.save(this);
    }
}
