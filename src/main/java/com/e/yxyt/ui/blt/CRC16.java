package com.e.yxyt.ui.blt;

/**
 * CRC-16/MODBUS of the lock's command frames (polynomial 0xA001 reflected, initial value 0xFFFF).
 * Command.getResult appends the value low byte first, as Modbus RTU frames carry it.
 */
public class CRC16 {

    public static int calcCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF);
            for (int i = 0; i < 8; i++) {
                if ((crc & 1) != 0) {
                    crc = (crc >>> 1) ^ 0xA001;
                } else {
                    crc >>>= 1;
                }
            }
        }
        return crc & 0xFFFF;
    }
}
