/*
 * Holds integer resource identifiers named as view tag keys; the private constructor stops anyone
 * creating an instance.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131296665;
    public static final int special_effects_controller_view_tag = 2131297454;
    public static final int visible_removing_fragment_view_tag = 2131297908;

    private R$id() {}
}
