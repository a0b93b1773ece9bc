package androidx.databinding;

/**
 * The app-wide binding component, which the data-binding compiler generates. This app declares no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
