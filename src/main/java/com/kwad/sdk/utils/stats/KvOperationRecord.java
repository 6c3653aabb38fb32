/*
 * Carries three counters for key-value store puts and get outcomes as a JSON-annotated record
 * built on a commercial base record, with a toString that lists all three.
 */
package com.kwad.sdk.utils.stats;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.BaseCommercialRecord;

@KsJson
public class KvOperationRecord extends BaseCommercialRecord {
    /**
     * Each counter starts at -1, so a field never assigned stays distinct from a real count of
     * zero.
     */
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{" +
                "putCount=" + putCount +
                ", getFailedCount=" + getFailedCount +
                ", getSuccessCount=" + getSuccessCount +
                '}';
    }
}
