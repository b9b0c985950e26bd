/*
 * Stand-in for the USB camera (PTP) initiator, a device that can't be had here: the app only
 * holds a field of this type.
 */
package cn.rainx.ptp.usbcamera;

public class BaselineInitiator {
}
