/*
 * Display titles of the prayers, five for each faith group, used by CommanPrayerActivity to build
 * its list rows.
 */
package alnovex.com;

/**
 * Order within each group matters: only the row position reaches PrayerViewActivity, which uses it
 * to index the audio and text arrays, while the title string itself is passed on only for display.
 */
public class PrayersTitle 
{

	//Hindu
	
	public static String HINDU1 = "|| Shri Ganesha Shloka ||";
	public static String HINDU2 = "|| Gayatri Mantra ||";
	public static String HINDU3 = "|| Shri Vishnu Mantra ||";
	public static String HINDU4 = "|| Shiv Parvati Stuti ||";
	public static String HINDU5 = "|| Maha Mrityunjaya Mantra ||";
	//Muslim
	public static String MUSLIM1 = "~ Allah hu Akbar ~";
	public static String MUSLIM2 = "~ Azan 1 ~";
	public static String MUSLIM3 = " ~Azan 2 ~";
	public static String MUSLIM4 = "~ Surah Al Fatiha ~";
	public static String MUSLIM5 = "~ Nad-e-Ali ~";
	//Sikh
	public static String SIKH1 = "|| Ek Onkar ||";
	public static String SIKH2 = "|| Satguru Satguru bol ||";
	public static String SIKH3 = "|| Koi Bole Ram Ram ||";
	public static String SIKH4 = "|| Tu Bakhshanhar ||";
	public static String SIKH5 = "|| Vaho Vaho Gobind Singh ||";
	//Christen
	public static String CHRISTEN1 = "+ Jesus Loves Me +";
	public static String CHRISTEN2 = "+ Make a Way +";
	public static String CHRISTEN3 = "+ I Kneel & Pray to You +";
	public static String CHRISTEN4 = "+ Who Am I +";
	public static String CHRISTEN5 = "+ My Life +";
	
}
