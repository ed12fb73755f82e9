// Stand-in for an OpenFeint leaderboard: the boards live in memory, one per leaderboard id.
package com.openfeint.api.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboard {

	private static final Map<String, List<Score>> boards = new HashMap<String, List<Score>>();

	public final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}

	/** The scores recorded on the board with this id, in the order they came. */
	public static List<Score> scores(String resourceID) {
		List<Score> board = boards.get(resourceID);
		if (board == null) {
			board = new ArrayList<Score>();
			boards.put(resourceID, board);
		}
		return board;
	}
}
