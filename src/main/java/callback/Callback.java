package callback;

/** An app-wide callback kept in CallbackRegistry. */
public class Callback {
}
