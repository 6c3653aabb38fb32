// Stand-in for an AMap SDK internal (obfuscated r5): the Meizu device-id reader of the brand factory; no Meizu id
// service is read here, so it keeps RomAdapter's answer.
package com.amap.api.col._3nsl;

import app.rom.RomAdapter;

public final class r5_2 implements RomAdapter {
}
