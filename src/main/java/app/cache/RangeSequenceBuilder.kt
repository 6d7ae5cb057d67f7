package app.cache

// Walks every chunk in steps of 6 and yields each global index whose slot is not -1.
internal suspend fun SequenceScope<Int>.yieldRanges(source: ChunkedIntList) {
    // index keeps counting across chunks, so source[index] reads a global position.
    var index = 0
    for (chunk in source.chunks) {
        var j = 0
        while (j < chunk.size) {
            if (source[index] != -1) yield(index)
            index += 6
            j += 6
        }
    }
}
