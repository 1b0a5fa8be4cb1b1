// Stands for Google's transport runtime Uploader under a renamed name.
package upload;

/** Uploads stored events; eventStore and clientHealthStore are its event stores. */
public class UploadTask {
    public Object eventStore;
    public Object clientHealthStore;
}
