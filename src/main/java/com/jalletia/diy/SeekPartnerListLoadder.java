package com.jalletia.diy;

public class SeekPartnerListLoadder {

	public static class SeekPartnerLineAttr {
		public enum SeekPartnerLineType {
			NUM
		}
	}
}
