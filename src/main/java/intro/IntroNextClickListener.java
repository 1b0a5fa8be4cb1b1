package intro;

/** The intro screen's host: pages forward when a page's next button is tapped. */
public interface IntroNextClickListener {
    void showNextPage();
}
