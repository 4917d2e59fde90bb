/*
 * Plugs PNG detection into the extractor framework by passing every call except release to a
 * SingleSampleExtractor configured with the image/png type. release frees nothing of its own.
 */
package app.png;

import java.io.IOException;

import extractor.BlockType;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import app.data.flows.NetworkRepository;
import extractor.SingleSampleExtractor;

public final class PngExtractor implements BlockType {

    public final SingleSampleExtractor decoder;

    public PngExtractor() {
        // 35152 is 0x8950, the first two bytes of the PNG signature
        decoder = new SingleSampleExtractor(35152, 2, "image/png");
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        return decoder.sniff(input);
    }

    @Override
    public final void init(ExtractorOutput output) {
        decoder.init(output);
    }

    @Override
    public final int read(ExtractorInput input, NetworkRepository output) throws IOException {
        // Returns the delegate's result code unchanged. The NetworkRepository output is handed
        // straight through.
        return decoder.read(input, output);
    }

    @Override
    public final void seek(long offset, long time) {
        decoder.seek(offset, time);
    }

    @Override
    public final void release() {
    }
}
