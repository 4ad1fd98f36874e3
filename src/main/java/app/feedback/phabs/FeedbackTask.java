/*
 * Extends the phabs Task model with setters for the parts of a feedback task. These cover text
 * fields such as title, description, team, project and author email, and the image and log file as
 * Base64 strings. They also cover the client, experiments, mapping, subscribers and uuids objects.
 */
package app.feedback.phabs;

import com.zalrilix.feedback.optional.phabs.realtime.model.Client;
import com.zalrilix.feedback.optional.phabs.realtime.model.Experiment;
import com.zalrilix.feedback.optional.phabs.realtime.model.Mapping;
import com.zalrilix.feedback.optional.phabs.realtime.model.Task;
import com.zalrilix.feedback.optional.phabs.realtime.model.Uuids;

import java.util.List;

public interface FeedbackTask extends Task {
    void setAdditionalInfo(String str);

    void setAuthorEmail(String str);

    void setClient(Client client);

    void setDescription(String str);

    void setExperiments(List<Experiment> list);

    void setImageBase64(String str);

    void setLogfileBase64(String str);

    void setMapping(Mapping mapping);

    void setProject(String str);

    void setSubscribers(List<String> list);

    void setTeam(String str);

    void setTitle(String str);

    void setUuids(Uuids uuids);
}
