// Replacement for LitePal written for this project: the base class of the stored entities.
package org.litepal.crud;

public class LitePalSupport {
    /** The row id; 0 until the object is saved or loaded. */
    long baseObjId;

    /** Inserts a new row, or updates this object's row when it was loaded or saved before. */
    public void save() {
        Rows.save(this);
    }
}
