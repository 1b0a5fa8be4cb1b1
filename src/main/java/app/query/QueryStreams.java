package app.query;

import java.util.stream.Stream;

import javax.persistence.Query;

/**
 * Utility class for converting query results to a stream.
 */
public abstract class QueryStreams {

  /**
   * Run the query and return the query results as a Stream.
   *
   * @param query the query to convert to a stream
   * @return the query results as a stream
   */
  public static Stream toStream(Query query) {
    // Loads the whole result list before streaming. An empty result gives an empty stream.
    return query.getResultList().stream();
  }

}
