package com.camera.pp.takepotos.ptp;

/**
 * Client of the USB camera; the app only holds a field of this type.
 */
public class MtpClient {
}
