// Stand-in for the Xiaomi game-center SDK (a billing service, not rebuilt): pay result listener.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
