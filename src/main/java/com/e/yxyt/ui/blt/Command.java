/*
 * Builds and checks the byte frames exchanged with the device. Fixed six-byte commands get a CRC16
 * appended, low byte first, by getResult, and checkData4CRC16 checks replies against the same
 * order. The CRC value comes from CRC16.calcCrc16 and becomes two bytes by formatting it as four
 * hex digits and swapping them. Hex string helpers convert in both directions.
 */
package com.e.yxyt.ui.blt;

public class Command {

    /**
     * Masking each byte to 0..255 keeps negative bytes from printing as sign-extended digits, and
     * single digits get a leading 0. For example, {0x0A, (byte)0xFF} gives "0AFF", and an empty
     * array gives "".
     */
    public static String bytesToHexString(byte[] src) {
        String hexString = "";
        String hv;
        for (int i = 0; i < src.length; i++) {
            // 以十六进制（基数 16）无符号整数形式返回一个整数参数的字符串表示形式，并转换为大写
            hv = Integer.toHexString(src[i] & 0xFF).toUpperCase();
            if (hv.length() < 2) {
                hexString += 0;
            }
            hexString += hv;
        }
        return hexString;
    }

    /**
     * Convert hex string to byte array
     *
     * @param hexString the hex string
     *
     * @return byte array
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Uppercasing lets lowercase input match the digit table in charToByte.
        hexString = hexString.toUpperCase();
        // An odd trailing character is dropped, so "ABC" gives the single byte 0xAB.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // No exception is thrown for bad input. An invalid second character makes charToByte
            // return -1, so the OR sets every bit and the byte is 0xFF. An invalid first character
            // makes the high nibble F.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Convert char to byte
     *
     * @param c
     *         char
     *
     * @return byte
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static final byte[] frist_read= new byte[]{0x01,0x03,0x00,0x01,0x00,0x01};
    public static final byte[] frist_open= new byte[]{0x01,0x06,0x00,0x01,0x00,0x01};
    public static final byte[] frist_close= new byte[]{0x01,0x06,0x00,0x01,0x00,0x00};

    public static final byte[] second_read= new byte[]{0x01,0x03,0x00,0x02,0x00,0x01};
    public static final byte[] second_open= new byte[]{0x01,0x06,0x00,0x02,0x00,0x01};
    public static final byte[] second_close= new byte[]{0x01,0x06,0x00,0x02,0x00,0x00};

    public static final byte[] third_read= new byte[]{0x01,0x03,0x00,0x03,0x00,0x01};
    public static final byte[] third_open= new byte[]{0x01,0x06,0x00,0x03,0x00,0x01};
    public static final byte[] third_close= new byte[]{0x01,0x06,0x00,0x03,0x00,0x00};

    public static final byte[] electricity= new byte[]{0x01,0x03,0x00,0x04,0x00,0x01};

    /**
     * The last two bytes are taken as the CRC of all earlier bytes, low byte first. Any length of
     * two or more is checked, not only 8, and a shorter array returns false.
     */
    public static boolean checkData4CRC16(byte[] data) {
        //进行CRC16校验
        if (data.length != 8) {
            if(data.length < 2){
                return false;
            }
        }

        // For an 8-byte reply, the first 6 bytes are the payload, and their CRC is compared with
        // bytes 6 and 7.
        byte[] payload = new byte[data.length - 2];
        System.arraycopy(data, 0, payload, 0, payload.length);
        byte[] crc16 = getCRC16Data(payload);
        if (crc16[0] == data[data.length - 2] && crc16[1] == data[data.length - 1]) {
            return true;
        }
        return false;
    }

    /**
     * 计算CRC16校验
     *
     * @param data
     *            需要计算的byte[]
     * @return 计算后返回的byte[]
     */
    private static byte[] getCRC16Data(byte[] data) {
        int iCrcValue = CRC16.calcCrc16(data);
        // %04x always gives at least four digits. For example, 0x1A2B gives bytes {0x1A, 0x2B},
        // and the swap puts 0x2B first to match the low-byte-first order.
        byte[] bCrcByte = hexStringToBytes(String.format("%04x", iCrcValue));
        byte bTemp = bCrcByte[0];
        bCrcByte[0] = bCrcByte[1];
        bCrcByte[1] = bTemp;
        return bCrcByte;
    }

    public static byte[] getResult(byte[] data){
        // For example, frist_read plus its two CRC bytes gives an eight-byte frame that
        // checkData4CRC16 accepts.
        byte[] crc16 = getCRC16Data(data);
        byte[] result = new byte[data.length + crc16.length];
        System.arraycopy(data, 0, result, 0, data.length);
        System.arraycopy(crc16, 0, result, data.length, crc16.length);
        return result;
    }

    /**
     * hex字符串转int
     */
    public static int hexStringToInt(String bytes) {
        // Throws NumberFormatException for non-hex text or for values above Integer.MAX_VALUE.
        return Integer.parseInt(bytes, 16);
    }

    /**
     * hex字符串转byte数组，奇数长度时前补0
     */
    public static byte[] hexToByteArray(String hex) {
        int m = 0, n = 0;
        int byteLen = hex.length() / 2; // 每两个字符描述一个字节
        // An odd length is padded with a leading 0, so "ABC" gives {0x0A, 0xBC}. Unlike
        // hexStringToBytes, bad characters here throw NumberFormatException.
        if (hex.length() % 2 == 1) {
            byteLen += 1;
            byte[] ret = new byte[byteLen];
            String tempHex = "0" + hex;
            for (int i = 0; i < byteLen; i++) {
                m = i * 2;
                n = m + 2;
                int v = Integer.parseInt(tempHex.substring(m, n), 16);
                ret[i] = (byte) v;
            }
            return ret;
        } else {
            byte[] ret = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                m = i * 2;
                n = m + 2;
                int v = Integer.parseInt(hex.substring(m, n), 16);
                ret[i] = (byte) v;
            }
            return ret;
        }
    }

    /**
     * hex字符串转byte
     */

    public static byte hexToByte(String hex) {

        // Only the low byte is kept, so "FF" gives -1 and longer strings lose their high digits.
        return (byte) Integer.parseInt(hex, 16);

    }

    /**
     * byte转hex字符串
     */
    public static String byteToHex(byte m) {
        // Output is lowercase, unlike bytesToHexString; for example, 0x0A gives "0a".
        String hex = Integer.toHexString(m & 0xFF);
        return hex.length() < 2 ? "0" + hex : hex;
    }
}
