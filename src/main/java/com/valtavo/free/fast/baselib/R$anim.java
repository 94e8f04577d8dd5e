/*
 * Holds named int constants that identify animation resources, in the layout of an Android
 * generated R class: callers read a field such as abc_fade_in and pass its value wherever a
 * resource identifier is expected. The class keeps no state beyond these static final values and
 * cannot be instantiated, so there is no call order to respect. Every field is a compile-time
 * constant, so javac copies the number into each class that reads it. Editing a value here
 * therefore reaches those callers only after they are recompiled.
 */
package com.valtavo.free.fast.baselib;

public final class R$anim {

    /**
     * Identifiers in this group count up by one per field: abc_fade_in is 2130771968 and
     * abc_fade_out is 2130771969. Nothing in the class depends on that spacing.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The sequence jumps here from 2130771979 to 2130772002. It jumps again from 2130772013 to
     * 2130772016 before design_bottom_sheet_slide_in, so the values are not contiguous.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772002;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772003;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772004;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772005;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772006;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772007;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772008;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772009;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772010;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772011;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772012;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772013;
    public static final int design_bottom_sheet_slide_in = 2130772016;
    public static final int design_bottom_sheet_slide_out = 2130772017;
    public static final int design_snackbar_in = 2130772018;
    public static final int design_snackbar_out = 2130772019;
    public static final int fab_slide_in_from_left = 2130772020;
    public static final int fab_slide_in_from_right = 2130772021;
    public static final int fab_slide_in_from_right_slow = 2130772022;
    public static final int fab_slide_out_to_left = 2130772023;
    public static final int fab_slide_out_to_right = 2130772024;
    public static final int fragment_fast_out_extra_slow_in = 2130772025;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772026;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772027;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772028;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772029;
    public static final int m3_bottom_sheet_slide_in = 2130772030;
    public static final int m3_bottom_sheet_slide_out = 2130772031;
    public static final int m3_motion_fade_enter = 2130772032;
    public static final int m3_motion_fade_exit = 2130772033;
    public static final int m3_side_sheet_slide_in = 2130772034;
    public static final int m3_side_sheet_slide_out = 2130772035;
    public static final int mtrl_bottom_sheet_slide_in = 2130772036;
    public static final int mtrl_bottom_sheet_slide_out = 2130772037;
    public static final int mtrl_card_lowers_interpolator = 2130772038;
    /**
     * Declaration order does not follow numeric order. This block takes 2130771996 through
     * 2130772001, which is below the btn_ values that start at 2130772002. Code must therefore
     * find identifiers by field name, not by position or numeric range.
     */
    public static final int anim_fade_in = 2130771996;
    public static final int anim_fade_out = 2130771997;
    public static final int anim_from_down_in = 2130771998;
    public static final int anim_from_left_out = 2130771999;
    public static final int anim_from_right_in = 2130772000;
    public static final int anim_from_up_out = 2130772001;

    /**
     * Private constructor keeps the holder from being instantiated; all access goes through the
     * static fields.
     */
    private R$anim() {
    }
}
