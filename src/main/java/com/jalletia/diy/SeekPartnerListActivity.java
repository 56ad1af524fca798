package com.jalletia.diy;

import com.jalletia.activity.MyPageActivity;

import java.io.Serializable;

public class SeekPartnerListActivity extends MyPageActivity {

	public static class Lines implements Serializable {
		public void addTypedLine(String name, boolean a, boolean b, SeekPartnerListLoadder.SeekPartnerLineAttr.SeekPartnerLineType type) {
		}

		public void addLine(String name, boolean a) {
		}
	}

	public static class Config implements Serializable {
		public final Lines lines = new Lines();
		public String title;

		public Config(String app) {
		}
	}
}
