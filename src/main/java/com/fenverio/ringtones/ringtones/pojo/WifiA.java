/*
 * Mutable holder for five string fields describing one network entry; values pass through the
 * constructor and setters unchecked and unconverted.
 */
package com.fenverio.ringtones.ringtones.pojo;

public class WifiA {
	private String sid;
	private String mac;
	private String securityType;
	private String frequency;
	private String level;

	/**
	 * Stores the arguments as given, nulls included; frequency and level stay strings, so callers
	 * must parse them before comparing numerically.
	 */
	public WifiA(String sid, String mac, String securityType, String frequency, String level) {
		super();
		this.sid = sid;
		this.mac = mac;
		this.securityType = securityType;
		this.frequency = frequency;
		this.level = level;
	}

	public String getFrequency() {
		return frequency;
	}

	public String getLevel() {
		return level;
	}

	public String getMac() {
		return mac;
	}

	public String getSecurityType() {
		return securityType;
	}

	public String getSid() {
		return sid;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setSecurityType(String securityType) {
		this.securityType = securityType;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

}
