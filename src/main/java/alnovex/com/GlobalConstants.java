/*
 * Shared string key names for alarm id, message, time, type and audio values.
 */
package alnovex.com;

public class  GlobalConstants 
{
	public static String ID = "id";
	public static String MESSAGE = "message";
	public static String TIME = "time";
	public static String ALARMTYPE = "alarmtype";
	public static String ALARMAUDIO = "alarmaudio";
}
