// Stand-in for the OAID library's Samsung reader (merged into the app under this name; no registry serves the library):
// only its constructor is called, so it keeps RomAdapter's answer; no Samsung id service is read here.
package romadapter;

import app.rom.RomAdapter;

public final class SamsungAdapter implements RomAdapter {
}
