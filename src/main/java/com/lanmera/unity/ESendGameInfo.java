/*
 * Lists the four role-report types. valueOf(int) maps 0 to 3 in declaration order and returns null
 * for any other value.
 */
package com.lanmera.unity;

public enum ESendGameInfo {
	CreateRole, SelectRole, EnterGame, LevelUp;

	public static ESendGameInfo valueOf(int value) {
		switch (value) {
		case 0:
			return CreateRole;
		case 1:
			return SelectRole;
		case 2:
			return EnterGame;
		case 3:
			return LevelUp;
		default:
			return null;
		}
	}

}
