/*
 * Implements the empty Izbpresenter and only keeps the Izbview passed to its constructor.
 */
package com.camera.pp.takepotos.mvp.constract;

import com.camera.pp.takepotos.mvp.Iview.Izbview;
import com.camera.pp.takepotos.mvp.presenter.Izbpresenter;

public class Izbconstract implements Izbpresenter {
    Izbview view;

    public Izbconstract(Izbview view) {
        this.view = view;
    }
}
