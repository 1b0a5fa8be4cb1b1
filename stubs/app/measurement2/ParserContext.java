// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Context a parser is made with. */
public final class ParserContext {
}
