package mvp;

/**
 * The view side of an MVP screen, showing entities of type ENTITY.
 */
public interface MvpView<ENTITY> {
}
