/*
 * Empty view contract; Izbconstract only stores an instance of it.
 */
package com.camera.pp.takepotos.mvp.Iview;

public interface Izbview {

}
