/*
 * Declares an empty class that holds no state and no behavior.
 */
package com.camera.pp.takepotos.bean;

public class Imgmessage {
}
