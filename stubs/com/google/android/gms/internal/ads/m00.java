// Stand-in for the ads SDK's adapter creator: knows no mediation adapters.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public class m00 extends o00 {
    @Override
    public IInterface B(String className) {
        return null;
    }

    @Override
    public boolean N(String className) {
        return false;
    }

    @Override
    public IInterface G(String className) {
        return null;
    }

    @Override
    public boolean R(String className) {
        return false;
    }
}
