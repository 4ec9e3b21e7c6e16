/*
 * Turns a count of seconds into a short duration string with day, hour, minute and second parts,
 * leaving out any part that is zero. Inputs under 60, including negative values, come back
 * unchanged with an "s" suffix.
 */
package com.solvonex.blue;

public class TimeFormater {
	public static String getTime(int time) {
		if (time < 60) {
			return time + "s";
		}
		int seconds = 0;
		int minutes = 0;
		int hours = 0;
		int days = 0;

		// Integer division splits the total into whole minutes and leftover seconds. For example,
		// 3725 gives 62 minutes and 5 seconds, which the next branch prints as "1h 2m 5s".
		minutes = time / 60;
		
		seconds = time - minutes * 60;

		if (minutes < 60) {
			if (seconds > 0) {
				return minutes + "m " + seconds + "s";
			} else {
				return minutes + "m";
			}
		} else if (minutes < 1440) {
			String dureation = "";
			
			hours = minutes / 60;
			
			dureation = hours + "h";
			
			minutes = minutes - hours * 60;
			
			if (minutes >= 1) {
				dureation = dureation + " " + minutes + "m";
			}
			if (seconds > 0) {
				dureation += " " + seconds + "s";

			}
			return dureation;
		} else {
			String dureation = "";
			
			// 1440 is the number of minutes in a day. For example, 90061 gives 1501 minutes, which
			// is 1 day with 61 minutes left over, then 1 hour and 1 minute, so "1d 1h 1m 1s".
			days = minutes / 1440;
			
			dureation = days + "d";
			
			minutes = minutes - 1440 * days;
			
			if(minutes >= 1) {
	        	// When under an hour is left, no "0h" part is written, so 86460 becomes "1d 1m".
	        	if (minutes < 60) {
					dureation = dureation + " " + minutes + "m";
				} else {
					hours = minutes / 60;
					
					dureation = dureation + " " + hours + "h";
					
					minutes = minutes - hours * 60;
					
					if(minutes >= 1){
						dureation = dureation + " " + minutes + "m";					
					}
				}
			}
			if(seconds > 0){
				dureation += " " + seconds + "s";
			}
			return dureation;
		}

	}

}
