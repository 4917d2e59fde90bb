/*
 * Declares a deprecated interface over i_2 with methods b and e, and a nested a_3 whose single
 * method a takes manifest, period index, track selection, listener and player id arguments and
 * returns a c_2.
 */
package com.google.android.exoplayer2.source.dash;

import ac.i_2;

import java.util.ArrayList;

import tc.p_2;

import va.q0_2;

import vc.f0_2;
import vc.l0_2;

@Deprecated
public interface a_2 extends i_2 {

    interface a_3 {
        c_2 a(f0_2 errorThrower, cc.c_2 manifest, bc.a_2 exclusions, int periodIndex, int[] indices, p_2 selection, int trackType, long offsetMs, boolean enabled, ArrayList formats, d_2.c_2 emsgHandler, l0_2 listener, q0_2 playerId);
    }

    void b(p_2 selection);

    void e(cc.c_2 manifest, int periodIndex);
}
