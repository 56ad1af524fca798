package com.jalletia.chat;

import com.jalletia.activity.MyMainSubActvity;

public class ChatActivity extends MyMainSubActvity {
}
