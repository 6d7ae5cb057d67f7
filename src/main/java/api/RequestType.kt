package api

/** Request kinds; a request's log key is its kind followed by the page number, e.g. "home1". */
object RequestType {
    const val home = "home"
}
