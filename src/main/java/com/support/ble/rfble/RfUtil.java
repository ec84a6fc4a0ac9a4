/*
 * Hex helpers for matching device MAC addresses and for turning a ciphertext string into bytes.
 * getMacForDev renders nine bytes of a device's mac array as two-digit hex, and getMacByBleDev
 * compares that text with a target address, ignoring case. bytePadLeft keeps each byte at exactly
 * two digits, and stringToBytes reverses the process for an 18-character hex string.
 */
package com.support.ble.rfble;

import cn.com.milevia.rfBleService.BleDevContext;

import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;

import java.util.ArrayList;

public class RfUtil {

	/**
	 * 查看指定的mac是否存在
	 * 
	 * @param disMacAddress
	 */
	public static boolean getMacByBleDev(ArrayList<BleDevContext> list, String disMacAddress) {

		// The loop does not stop at a match, so the result is true if any entry matches; a null
		// target throws only when the list is non-empty.
		boolean isExist = false;

		int count = ListUtils.getSize(list);
		for (int i = 0; i < count; i++) {
			String mac = getMacForDev(list.get(i));
			mac=mac.toLowerCase();
			disMacAddress=disMacAddress.toLowerCase();
			LogUtils.e(disMacAddress+":"+mac);
			
			if (mac.equals(disMacAddress)) {
				isExist = true;
			}
		}

		return isExist;
	}

	/**
	 * 获取mac，用来比较
	 * 
	 * @param context
	 */

	private static String getMacForDev(BleDevContext context) {

		StringBuilder bulder = new StringBuilder();

		if (context != null) {

			// Negative bytes sign-extend, so a byte of -1 gives "ffffffff", which bytePadLeft
			// trims to "ff"; a byte of 5 gives "5", which is padded to "05".
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[0]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[1]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[2]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[3]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[4]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[5]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[6]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[7]), 2));
			bulder.append(bytePadLeft(Integer.toHexString(context.mac[8]), 2));
		}

		return bulder.toString().toUpperCase();
	}

	private static String bytePadLeft(String hex, int minLen) {
		if (hex.length() > 2) {
			hex = hex.substring(hex.length() - 2);
		}
		// With minLen 2 after trimming, only one-digit input is padded, and it gets exactly one
		// zero.
		if (minLen <= hex.length() || minLen > 16 || minLen < 0) {
			return hex;
		}
		String zeros = "0000000000000000";
		return zeros.substring(0, minLen - hex.length()) + hex;
	}

	/**
	 * 获取mac，用来比较
	 * 
	 * @param data
	 */
	public static String getMacForRfble(byte[] data) {

		StringBuilder bulder = new StringBuilder();

		for (int i = 0, size = data.length; i < size; i++) {

			// Only indices 18 through 26 are used, nine bytes in all; a shorter array yields fewer
			// digits.
			if ((i > 17) && (i <= 26)) {
				bulder.append(bytePadLeft(Integer.toHexString(data[i]), 2));
			}
		}

		return bulder.toString();
	}
	
	
	
	
	
	/**
	 * 把密文字符串转换字节流
	 *
	 * @param encryptString
	 *            密文
	 */
	public static byte[] stringToBytes(String encryptString) {
		
		//暂时只支持这样长度的密文格式
		if(encryptString.length()!=18){
			return null;
		}

		int size = encryptString.length() / 2;
		byte[] buffer = new byte[size];

		for (int i = 0; i < size; i++) {
			String bytevalue = encryptString.substring(2 * i, 2 * i + 2);

			// Byte.valueOf rejects hex above 7f, so a pair such as "C8" (200) is stored as 200 -
			// 256 = -56; a non-hex pair throws NumberFormatException.
			if (Integer.valueOf(bytevalue, 16).intValue() > 127) {
				buffer[i] = ((byte) (Integer.valueOf(bytevalue, 16).intValue() - 256));
			} else {
				buffer[i] = Byte.valueOf(bytevalue, 16).byteValue();
			}
		}

		return buffer;
	}
}
