package com.jalletia.util;

import com.jalletia.activity.MyPageActivity;

public class AppDownloadListActivity extends MyPageActivity {
}
