package uts.sdk.modules.limeScan;

public final class R {
    private R() {
    }
}
