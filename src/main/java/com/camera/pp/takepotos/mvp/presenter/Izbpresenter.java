/*
 * Empty presenter contract with no methods, implemented by Izbconstract.
 */
package com.camera.pp.takepotos.mvp.presenter;

public interface Izbpresenter {
}
