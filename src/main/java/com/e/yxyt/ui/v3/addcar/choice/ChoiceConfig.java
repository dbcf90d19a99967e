package com.e.yxyt.ui.v3.addcar.choice;

/**
 * Static holders for chosen brand ids and names. ChoiceCarActivity writes and clears the level-one
 * pair.
 */
public class ChoiceConfig {
    public static String brand_Ids_1;
    public static String brand_Name_1;

    public static String brand_Ids_2;
    public static String brand_Name_2;

    public static String brand_Ids_3;
    public static String brand_Name_3;

}
