/*
 * Maps view names to int IDs whose values all start with 0x7f08; nothing is computed. Eight
 * fields, from buttons_layout to title, are blank finals that the static block assigns, and the
 * rest carry their values inline as compile-time constants. Across both groups the values rise in
 * the ASCII order of the names, e.g. color 0x7f080058, color_palette 0x7f080059 and
 * colorpicker_base 0x7f08005a, since '_' sorts before 'p'.
 */
package app.resource;

// Resource ID constants for views.

public final class ViewIds {

    // Assigned in the static initializer, so these are not compile-time constants.

    public static final int buttons_layout;

    /**
     * As a blank static final, color must be assigned exactly once in a static initializer.
     * Dropping or doubling its line in the block below is a compile error, which keeps each of the
     * eight set exactly once.
     */
    public static final int color;

    public static final int color_palette;

    public static final int colorpicker_base;

    public static final int linearLayout;

    public static final int negative;

    public static final int positive;

    public static final int title;

    /**
     * From here on the values are inline constants, so javac copies them into the classes that use
     * them, e.g. 0x7f08000d (decimal 2131230733) for action_bar. Such a class keeps the old number
     * after a change here until it is recompiled, unlike the eight blank finals above.
     */
    public static final int action_bar = 0x7f08000d;

    public static final int action_bar_activity_content = 0x7f08000e;

    public static final int action_bar_container = 0x7f08000f;

    public static final int action_bar_root = 0x7f080010;

    public static final int action_bar_spinner = 0x7f080011;

    public static final int action_bar_subtitle = 0x7f080012;

    public static final int action_bar_title = 0x7f080013;

    public static final int action_container = 0x7f080019;

    public static final int action_context_bar = 0x7f08001a;

    public static final int action_divider = 0x7f08001b;

    public static final int action_image = 0x7f08001d;

    public static final int action_menu_divider = 0x7f08001e;

    public static final int action_menu_presenter = 0x7f08001f;

    public static final int action_mode_bar = 0x7f080020;

    public static final int action_mode_bar_stub = 0x7f080021;

    public static final int action_mode_close_button = 0x7f080022;

    public static final int action_text = 0x7f080027;

    public static final int actions = 0x7f080028;

    public static final int activity_chooser_view_content = 0x7f080029;

    public static final int add = 0x7f08002c;

    public static final int alertTitle = 0x7f08002d;

    public static final int async = 0x7f080037;

    public static final int blocking = 0x7f080039;

    public static final int buttonPanel = 0x7f080046;

    public static final int checkbox = 0x7f080051;

    public static final int chronometer = 0x7f080052;

    public static final int contentPanel = 0x7f08005d;

    public static final int custom = 0x7f080065;

    public static final int customPanel = 0x7f080066;

    public static final int decor_content_parent = 0x7f080067;

    public static final int default_activity_button = 0x7f080068;

    public static final int edit_query = 0x7f08006b;

    public static final int expand_activities_button = 0x7f08006f;

    public static final int expanded_menu = 0x7f080070;

    public static final int forever = 0x7f080076;

    public static final int home = 0x7f080078;

    public static final int icon = 0x7f08007b;

    public static final int icon_group = 0x7f08007c;

    public static final int image = 0x7f08007e;

    public static final int info = 0x7f080084;

    public static final int italic = 0x7f080085;

    public static final int item_touch_helper_previous_elevation = 0x7f080086;

    /**
     * line1 and line3 take consecutive values 0x7f08008a and 0x7f08008b, with linearLayout next at
     * 0x7f08008c, because '1' and '3' sort before 'a'.
     */
    public static final int line1 = 0x7f08008a;

    public static final int line3 = 0x7f08008b;

    public static final int listMode = 0x7f08008e;

    public static final int list_item = 0x7f080090;

    public static final int message = 0x7f080096;

    public static final int multiply = 0x7f080098;

    public static final int none = 0x7f08009e;

    public static final int normal = 0x7f08009f;

    public static final int notification_background = 0x7f0800a0;

    public static final int notification_main_column = 0x7f0800a1;

    public static final int notification_main_column_container = 0x7f0800a2;

    public static final int parentPanel = 0x7f0800a7;

    public static final int progress_circular = 0x7f0800aa;

    public static final int progress_horizontal = 0x7f0800ab;

    public static final int radio = 0x7f0800ac;

    public static final int right_icon = 0x7f0800b3;

    public static final int right_side = 0x7f0800b4;

    public static final int screen = 0x7f0800ba;

    public static final int scrollIndicatorDown = 0x7f0800bb;

    public static final int scrollIndicatorUp = 0x7f0800bc;

    public static final int scrollView = 0x7f0800bd;

    public static final int search_badge = 0x7f0800be;

    public static final int search_bar = 0x7f0800bf;

    public static final int search_button = 0x7f0800c0;

    public static final int search_close_btn = 0x7f0800c1;

    public static final int search_edit_frame = 0x7f0800c2;

    public static final int search_go_btn = 0x7f0800c3;

    public static final int search_mag_icon = 0x7f0800c4;

    public static final int search_plate = 0x7f0800c5;

    public static final int search_src_text = 0x7f0800c6;

    public static final int search_voice_btn = 0x7f0800c7;

    public static final int select_dialog_listview = 0x7f0800c8;

    public static final int shortcut = 0x7f0800c9;

    public static final int spacer = 0x7f0800cd;

    public static final int split_action_bar = 0x7f0800cf;

    public static final int src_atop = 0x7f0800d0;

    public static final int src_in = 0x7f0800d1;

    public static final int src_over = 0x7f0800d2;

    public static final int submenuarrow = 0x7f0800d5;

    public static final int submit_area = 0x7f0800d6;

    public static final int tabMode = 0x7f0800d7;

    public static final int tag_transition_group = 0x7f0800d8;

    public static final int text = 0x7f0800dc;

    public static final int text2 = 0x7f0800dd;

    public static final int textSpacerNoButtons = 0x7f0800de;

    public static final int textSpacerNoTitle = 0x7f0800df;

    /**
     * time 0x7f0800e6, then title 0x7f0800e7 from the static block, then titleDividerNoCustom
     * 0x7f0800e8 show that inline and block-assigned fields share one ordered sequence.
     */
    public static final int time = 0x7f0800e6;

    public static final int titleDividerNoCustom = 0x7f0800e8;

    public static final int title_template = 0x7f0800e9;

    public static final int topPanel = 0x7f0800eb;

    public static final int uniform = 0x7f0800f0;

    public static final int up = 0x7f0800f1;

    public static final int wrap_content = 0x7f0800f5;

    static {
        // These assignments run during class initialization of ViewIds, which the JVM completes
        // before a read of these fields from another class returns. For example, buttons_layout
        // becomes 0x7f080048, decimal 2131230792.
        buttons_layout = 0x7f080048;
        color = 0x7f080058;
        color_palette = 0x7f080059;
        colorpicker_base = 0x7f08005a;
        linearLayout = 0x7f08008c;
        // negative is 0x7f08009b, with the same low bytes as DrawableIds.round_button 0x7f07009b.
        // The 0x08 versus 0x07 byte keeps the two ints distinct: 2131230875 versus 2131165339.
        negative = 0x7f08009b;
        positive = 0x7f0800a8;
        title = 0x7f0800e7;
    }

}
