/*
 * Models the upload reply as a single nullable path. The onError extension calls its action only
 * for a success that has a non-null path.
 */
package app.boardedit

/** The upload's answer as the cover upload reads it: path is the uploaded file's URL. */
class FileDto {
    /**
     * The path is null when the reply carries no uploaded URL, and the cover action then is not
     * run.
     */
    class Response(val path: String?)
}

/** The cover upload's second check: the upload answered with a path. */
fun Result<FileDto.Response>.onError(action: (FileDto.Response) -> Unit) =
    onSuccess { if (it.path != null) action(it) }
