package codec;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * A decoder over a fixed set of input and output frames. Each queued input is decoded at once
 * into a free output frame, which waits until it is dequeued and released.
 */
public abstract class BaseBufferDecoder {
    private final InputFrame[] inputs;
    private final ArrayDeque<InputFrame> freeInputs = new ArrayDeque<>();
    private final ArrayDeque<OutputFrame> freeOutputs = new ArrayDeque<>();
    private final ArrayDeque<OutputFrame> queuedOutputs = new ArrayDeque<>();
    // Set by flush(): the next decode starts from a clean state.
    private boolean reset;

    /**
     * Fills both given arrays in place with new frames, all free at the start.
     */
    protected BaseBufferDecoder(InputFrame[] inputs, OutputFrame[] outputs) {
        this.inputs = inputs;
        for (int i = 0; i < inputs.length; i++) {
            inputs[i] = newInputFrame();
            freeInputs.add(inputs[i]);
        }
        for (int i = 0; i < outputs.length; i++) {
            outputs[i] = newOutputFrame();
            freeOutputs.add(outputs[i]);
        }
    }

    /**
     * Replaces every input frame's buffer, including frames currently handed out.
     */
    protected final void setInitialInputSize(int size) {
        for (InputFrame input : inputs) {
            input.data = ByteBuffer.allocate(size);
        }
    }

    /**
     * A free input frame, or null while all are in use.
     */
    public InputFrame dequeueInputBuffer() {
        InputFrame input = freeInputs.poll();
        if (input != null && input.data != null) {
            // Frames come back with old contents; clear resets position and limit for writing.
            input.data.clear();
        }
        return input;
    }

    public void queueInputBuffer(InputFrame input) throws DecodeError {
        OutputFrame output = freeOutputs.poll();
        // Without a free output the input goes back to the free pool, so a caller can dequeue it
        // again.
        if (output == null) {
            freeInputs.add(input);
            throw new IllegalStateException("No free output frame");
        }
        DecodeError error;
        try {
            error = decode(input, output, reset);
        } catch (RuntimeException e) {
            error = wrapError(e);
        }
        // The reset is spent by this decode, even when it failed.
        reset = false;
        freeInputs.add(input);
        if (error != null) {
            // On error the output is freed, not queued, so no failed output is dequeued.
            freeOutputs.add(output);
            throw error;
        }
        queuedOutputs.add(output);
    }

    public OutputFrame dequeueOutputBuffer() {
        return queuedOutputs.poll();
    }

    public void releaseOutputBuffer(OutputFrame output) {
        freeOutputs.add(output);
    }

    public void flush() {
        // Outputs already dequeued stay with the caller until released.
        reset = true;
        freeOutputs.addAll(queuedOutputs);
        queuedOutputs.clear();
    }

    public abstract InputFrame newInputFrame();

    public abstract OutputFrame newOutputFrame();

    public abstract DecodeError wrapError(Throwable cause);

    public abstract DecodeError decode(InputFrame input, OutputFrame output, boolean reset);
}
